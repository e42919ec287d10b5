package androidx.navigation;

import java.util.ArrayList;
import java.util.List;

/** Stands for navigation's NavDeepLink.ParamQuery: the argument names in one query parameter. */
public final class NavDeepLinkParamQuery {
    public final List arguments = new ArrayList();
}
