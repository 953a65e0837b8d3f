/*
 * Default creation extras for a provider: always the shared empty instance, whatever the provider,
 * so view models created through it receive no extra arguments.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ViewModelExtras {
    public static CreationExtras emptyCreationExtras(HasDefaultViewModelProviderFactory provider) {
        return CreationExtras.Empty.INSTANCE;
    }
}
