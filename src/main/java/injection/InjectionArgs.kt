package injection

/** The arguments of one injection. */
class InjectionArgs(val values: List<Any?>)
