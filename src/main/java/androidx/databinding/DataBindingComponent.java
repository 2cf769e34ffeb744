package androidx.databinding;

/**
 * The component interface that the data-binding compiler would generate; no layout uses
 * component-scoped adapters, so it is empty.
 */
public interface DataBindingComponent {
}
