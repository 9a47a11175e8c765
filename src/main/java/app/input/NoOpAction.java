/*
 * Implements TaskJob while declaring no fields or methods of its own.
 */
package app.input;

import tasks.TaskJob;

public final class NoOpAction implements TaskJob {}
