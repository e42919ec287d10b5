package base;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's screens that apply wallpapers. */
public class BaseActivity extends AppCompatActivity {
}
