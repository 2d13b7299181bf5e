/*
 * Member-less CreationExtras.Key type, usable as a key for creation extras.
 */
package app.viewmodel.hilt;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelCreationKey implements CreationExtras.Key {
}
