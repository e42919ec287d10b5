package function;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1, usable wherever the crop screen takes an app.function.OnItemClickListener. */
public interface OnItemClickListener extends Function1, app.function.OnItemClickListener {
    @Override
    default Object onItemClick(Object value) {
        return invoke(value);
    }
}
