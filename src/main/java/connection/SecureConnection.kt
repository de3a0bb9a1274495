package connection

import okhttp3.Handshake

/** A TLS connection and the handshake it made (okhttp's). */
class SecureConnection(val handshake: Handshake?)
