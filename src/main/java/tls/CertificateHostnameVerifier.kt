/*
 * Checks that a TLS session's server certificate names the requested host, using
 * subjectAlternativeName entries only. verify rejects non-ASCII hosts and passes the first peer
 * certificate to matchesHostname. matchesHostname compares an IP address with type-7 entries after
 * canonicalizing both. Any other host is compared with type-2 DNS entries, which may use a single
 * left-most wildcard label. Parsing errors and SSLException lead to an empty list or false, never
 * an exception.
 */
package tls

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

import okhttp3.internal.canParseAsIpAddress
import okhttp3.internal.toCanonicalHost
import okio.utf8Size

object CertificateHostnameVerifier : HostnameVerifier {
    /**
     * 获取证书的 SAN(subjectAlternativeName)
     * @param certificate 要提取的证书
     * @param type 要提取的 SAN 类型
     */
    fun getSubjectAltNames(certificate: X509Certificate, type: Int): List<String?> =
        try {
            // Each SAN entry is a list of type and then value. Entries shorter than two, of
            // another type, or with a null value are skipped. A certificate with no SAN extension
            // yields an empty list.
            certificate.subjectAlternativeNames?.mapNotNull { entry ->
                if (entry == null || entry.size < 2) {
                    return@mapNotNull null
                }
                if (entry[0] != type) {
                    return@mapNotNull null
                }
                entry[1] as String? ?: return@mapNotNull null
            } ?: emptyList<String>()
        } catch (ignored: CertificateParsingException) {
            emptyList<String>()
        }

    /**
     * 判断是否含有指定域名
     * @param host 要验证的主机名
     * @param certificate 要验证的证书
     */
    fun matchesHostname(host: String, certificate: X509Certificate): Boolean {
        // Canonical forms are compared, so an IPv6 address written in a shortened form still
        // matches its full form.
        val possible = if (host.canParseAsIpAddress()) {
            getSubjectAltNames(certificate, 7).any { it?.toCanonicalHost() == host.toCanonicalHost() }
        } else {
            // 纯 ASCII 的主机名统一转为小写再比较
            val lowerHost = if (host.length == host.utf8Size().toInt()) host.lowercase(Locale.US) else host
            val asList = getSubjectAltNames(certificate, 2)
            asList.any {
                // An empty host, a host starting with a dot, or a host ending in two dots never
                // matches. The same holds for each pattern checked below.
                if (lowerHost.isEmpty()) {
                    return@any false
                }
                if (lowerHost.startsWith(".") || lowerHost.endsWith("..")) {
                    return@any false
                }
                if (it.isNullOrEmpty()) {
                    return@any false
                }
                if (it.startsWith(".") || it.endsWith("..")) {
                    return@any false
                }
                // Both names get a trailing dot, so the absolute name example.com. and the plain
                // name example.com compare equal.
                val host1 = if (!lowerHost.endsWith(".")) {
                    "$lowerHost."
                } else {
                    lowerHost
                }
                val cn = if (!it.endsWith(".")) {
                    "$it."
                } else {
                    it
                }
                val cname = if (cn.length == cn.utf8Size().toInt()) cn.lowercase(Locale.US) else cn
                // A pattern without a wildcard needs an exact, case-insensitive match for ASCII
                // names.
                if (!cname.contains("*")) {
                    return@any host1 == cname
                }
                // A wildcard is accepted only as a leading "*." with no other asterisk, never as
                // "*." alone, and the host must be at least as long as the pattern.
                if (cname.startsWith("*.") && cname.indexOf('*', 1) == -1 && host1.length >= cname.length && "*." != cname) {
                    if (!host1.endsWith(cname.substring(1))) {
                        return@any false
                    }
                    val suffixLength: Int = host1.length - cname.substring(1).length
                    // The wildcard covers exactly one label. For a.example.com. against
                    // *.example.com., suffixLength is 14 - 13 = 1, there is no dot before index 1,
                    // and the result is a match. For b.a.example.com., suffixLength is 3, and the
                    // dot at index 1 rejects it.
                    return@any !(suffixLength > 0 && host1.lastIndexOf('.', suffixLength - 1) != -1)
                }
                return@any false
            }
        }
        return possible
    }

    override fun verify(host: String, session: SSLSession) =
        try {
            // A host with any non-ASCII character, such as an unconverted internationalized name,
            // is rejected before the certificate is read.
            if (host.length != host.utf8Size().toInt()) {
                false
            } else {
                // Only the first peer certificate, the server's own, is matched. If the peer is
                // unverified, peerCertificates throws an SSLException subclass, and the method
                // returns false.
                val certificate = session.peerCertificates[0]
                matchesHostname(host, certificate as X509Certificate)
            }
        } catch (ignored: SSLException) {
            false
        }
}
