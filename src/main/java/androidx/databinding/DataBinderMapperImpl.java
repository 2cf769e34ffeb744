/*
 * Registers the app package's mapper in this merged root mapper, so layout lookups through it
 * reach the app's bindings.
 */
package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads by this name (normally generated): it serves the
 * app's bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dranoren.earlywarningandmonitoring.DataBinderMapperImpl());
    }
}
