package app.cache

/** A disk cache whose entries are written through editors. */
class DiskCache
