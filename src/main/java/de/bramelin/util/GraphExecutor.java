package de.bramelin.util;

import java.util.concurrent.Executor;

/**
 * Executor that additionally knows whether the calling thread executes
 * graph-related operations.
 */
public interface GraphExecutor extends Executor
{
	/**
	 * Returns whether this executor may execute code
	 * in the calling thread.
	 * 
	 * @return whether the current thread may execute code
	 */
	boolean isCurrent ();

	
	/**
	 * Executes an operation in a blocking way.
	 * 
	 * @param op the operation
	 */
	void executeBlocking (Runnable op);
}
