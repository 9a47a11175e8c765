// Stand-in for the library's member-less task interface that the copied app.input.NoOpAction
// implements.
package tasks;

public interface TaskJob {
}
