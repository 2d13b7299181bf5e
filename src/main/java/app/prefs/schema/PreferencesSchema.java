/*
 * Holds one static constant, built at class load from two q0_2 constants and DeleteAllRequest's
 * default instance.
 */
package app.prefs.schema;

import androidx.datastore.preferences.protobuf.G_2;
import androidx.datastore.preferences.protobuf.q0_2;

public abstract class PreferencesSchema
{
    public static final G_2 stringMapSchema = new G_2(
            q0_2.STRING,
            q0_2.MESSAGE,
            DeleteAllRequest.getDefaultInstance());
}
