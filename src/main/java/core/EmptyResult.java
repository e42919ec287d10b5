package core;

import kotlin.Unit;

/** The value of an action that returns nothing: Kotlin's Unit. */
public class EmptyResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
