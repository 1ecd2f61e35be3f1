// Stand-in for AndroidX AppCompat's AppCompatActivity: the platform Activity, whose members are all
// that the screens call.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
