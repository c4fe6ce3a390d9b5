/*
 * Stand-in for androidx.databinding.DataBindingComponent from the data-binding runtime, which no registry serves.
 * The generated code uses it only as a type: no instance binding adapters exist in this project.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
