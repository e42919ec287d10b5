package nullcheck;

import app.runtime.Checks;

/** The null checks of app.runtime.Checks, under the name the fragments import. */
public final class NullChecks extends Checks {
}
