/*
 * Top-level factories that build a StringQualifier or a TypeQualifier, where several names are
 * aliases for the same construction.
 */
package qualifier

import java.util.Locale

fun stringQualifier(name: String): StringQualifier = StringQualifier(name)

inline fun <reified T : Any> typeQualifier() = TypeQualifier(T::class)

/**
 * Uses the enum constant's toString lowercased with the default locale, so a constant whose
 * toString is RED yields "red", and the result can vary by locale.
 */
fun <E : Enum<E>> enumQualifier(enum: Enum<E>): Qualifier = StringQualifier(enum.toString().lowercase(Locale.getDefault()))

fun <E : Enum<E>> enumQualifierOf(enum: Enum<E>): Qualifier = enumQualifier(enum)

inline fun <reified T : Any> reifiedTypeQualifier(): TypeQualifier = TypeQualifier(T::class)

inline fun <reified T : Any> objectQualifier(): TypeQualifier = TypeQualifier(T::class)

fun <E : Enum<E>> typedEnumQualifier(enum: Enum<E>): Qualifier = enumQualifier(enum)

fun nameQualifier(name: String): StringQualifier = StringQualifier(name)

fun textQualifier(name: String): StringQualifier = StringQualifier(name)
