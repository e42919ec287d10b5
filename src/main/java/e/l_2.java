package e;

import androidx.appcompat.app.AppCompatActivity;

/** The app's AppCompatActivity under its shrunk name. */
public class l_2 extends AppCompatActivity {
}
