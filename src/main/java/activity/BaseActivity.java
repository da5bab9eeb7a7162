package activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's activities; the context helpers look it up from any context.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
