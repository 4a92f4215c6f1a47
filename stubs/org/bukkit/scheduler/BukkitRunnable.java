// Stand-in for the Bukkit API: a task the server runs on its ticks until it cancels itself.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	private long next, period;
	private boolean cancelled;

	/** First runs delay ticks on (on the next tick at the soonest), then every period ticks. */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		// There is no check for a second schedule, which Bukkit rejects.
		next = plugin.getServer().getCurrentTick() + Math.max(1, delay);
		this.period = Math.max(1, period);
		plugin.getServer().schedule(this);
	}

	/** Runs the task when it is due at this tick. */
	public void runIfDue(long tick) {
		if (!cancelled && tick >= next) {
			next = tick + period;
			run();
		}
	}

	public void cancel() {
		cancelled = true;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
