package coroutines;

/** Stands for kotlinx-coroutines' Deferred as a future adapter sees it: a task with a result. */
public interface DeferredTask {
}
