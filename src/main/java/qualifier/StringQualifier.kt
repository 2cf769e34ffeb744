package qualifier

/**
 * @name    StringQualifier
 * @purpose String 类型 Qualifier
 */
data class StringQualifier(override val value: String) : Qualifier {
    /**
     * This prints the bare value, while TypeQualifier wraps it as q:'...'.
     */
    override fun toString(): String = value
}
