package e;

import base.BaseActivity;

/** The app's base activity under its shrunk name. */
public class l_2 extends BaseActivity {
}
