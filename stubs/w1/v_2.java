package w1;

import java.util.ArrayList;
import java.util.List;

/** Stands for navigation's NavDeepLink.ParamQuery: the argument names in one query parameter. */
public final class v_2 {
    public final List b = new ArrayList();
}
