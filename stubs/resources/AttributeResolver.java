// Stand-in for Material's attribute resolver, as the calendar style code names it.
package resources;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class AttributeResolver {
    public static int resolveOrThrow(Context context, int attr, String component) {
        return MaterialAttributes.resolveOrThrow(context, attr, component);
    }
}
