package qualifier

import kotlin.reflect.KClass
import ext.typeName

/**
 * @name    TypeQualifier
 * @purpose qualifier 的 class 类型
 */
data class TypeQualifier(val type: KClass<*>) : Qualifier {
    /**
     * This is computed once. Data class equality and hashing use only type, not value.
     */
    override val value: String = typeName(type)
    override fun toString(): String = "q:'$value'"
}
