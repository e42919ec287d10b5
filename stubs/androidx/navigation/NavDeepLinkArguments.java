package androidx.navigation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stands for the argument names of navigation's NavDeepLink (2.6+; private there): the {name}
 * placeholders of a deep-link uri pattern, parted into path, query parameters and fragment.
 */
public final class NavDeepLinkArguments {
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(.+?)\\}");

    /** The names in the path. */
    public final ArrayList pathArgs = new ArrayList();
    /** Each query parameter's name to its NavDeepLinkParamQuery, read on first use. */
    public final Lazy queryArgsMap;
    /** The names in the fragment, read on first use. */
    public final Lazy fragArgs;

    public NavDeepLinkArguments(String uriPattern) {
        int fragmentStart = uriPattern.indexOf('#');
        String beforeFragment = fragmentStart < 0 ? uriPattern : uriPattern.substring(0, fragmentStart);
        int queryStart = beforeFragment.indexOf('?');
        addNames(queryStart < 0 ? beforeFragment : beforeFragment.substring(0, queryStart), pathArgs);
        String query = queryStart < 0 ? "" : beforeFragment.substring(queryStart + 1);
        String fragment = fragmentStart < 0 ? "" : uriPattern.substring(fragmentStart + 1);
        queryArgsMap = LazyKt.lazy(() -> parseQuery(query));
        fragArgs = LazyKt.lazy(() -> addNames(fragment, new ArrayList()));
    }

    private static Map parseQuery(String query) {
        Map params = new LinkedHashMap();
        for (String param : query.split("&")) {
            int equals = param.indexOf('=');
            if (equals > 0) {
                NavDeepLinkParamQuery paramQuery = new NavDeepLinkParamQuery();
                addNames(param.substring(equals + 1), paramQuery.arguments);
                params.put(param.substring(0, equals), paramQuery);
            }
        }
        return params;
    }

    private static List addNames(String text, List names) {
        Matcher matcher = PLACEHOLDER.matcher(text);
        while (matcher.find()) {
            names.add(matcher.group(1));
        }
        return names;
    }
}
