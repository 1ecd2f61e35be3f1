// Stand-in for AndroidX AppCompat's AlertDialog: only the type of a field that nothing sets.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AlertDialog extends Dialog {

    protected AlertDialog(Context context) {
        super(context);
    }
}
