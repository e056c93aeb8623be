/*
 * Prints bitmaps and text through a NativeDriver that is opened at construction, and runs each job
 * on the shared TaskRunner so callers return at once. Every worker first spins on the volatile
 * initializing flag. When a listener is given, the worker then checks driver.isReady() and reports
 * onError(1) if the driver is not ready, while exceptions become onError(0).
 * PrinterConfig.wrapPaper decides where paper is fed: after each print when it is set, or through
 * eject() when it is not.
 */
package br.com.quaneren.posmp_api.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;

import br.com.quaneren.posmp_api.PrinterConfig;
import br.com.quaneren.posmp_api.TaskRunner;

class NativePrinter extends Printer implements NativeDriver.DriverCallback {

	private final NativeDriver driver;
	/**
	 * Volatile so that worker threads see the change; it starts true, and release() sets it false
	 * after shutting the driver down.
	 */
	private volatile boolean initializing = true;

	public NativePrinter(final Context context) {
		// The driver gets this instance as its DriverCallback and is opened right away.
		driver = new NativeDriver(context, this);
		driver.open();
	}

	@Override
	public void printServiceConnection() {

	}

	@Override
	public void open() {

	}

	@Override
	public void close() {

	}

	@Override
	public void eject() {
		// With wrapPaper set, each print already feeds afterwards, so eject does nothing here and
		// no second feed happens.
		if (!PrinterConfig.wrapPaper) {
			TaskRunner.getInstance().execute(new Runnable() {
				@Override
				public void run() {
					try {
						// Busy-waits, yielding the CPU, until initializing is cleared.
						while (initializing) {
							Thread.yield();
						}
						driver.feed(3);
					} catch (final Exception e) {
						e.printStackTrace();
					}
				}
			});
		}
	}

	@Override
	public void print(final Bitmap bitmap) {
		this.print(bitmap, null);
	}

	@Override
	public void print(final Bitmap bitmap, final String text, final int textsize) {

	}

	@Override
	public void release() {
		driver.shutdown();
		initializing = false;
	}

	@Override
	public void print(final Bitmap bitmap, final PrinterListener callback) {
		TaskRunner.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				try {

					while (initializing) {
						Thread.yield();
					}
					// Readiness is checked only when a listener exists; without one, the bitmap is
					// sent to the driver regardless.
					if (callback != null) {
						if (!driver.isReady()) {
							try {
								callback.onError(1);
								return;
							} catch (final RemoteException e) {
								e.printStackTrace();
								return;
							}
						}
					}

					driver.printBitmap(bitmap);

					// A bitmap feeds three units afterwards, while the text path feeds two.
					if (PrinterConfig.wrapPaper) {
						driver.feed(3);
					}

					if (callback != null) {
						callback.onFinish();
					}

				} catch (final Exception e) {
					e.printStackTrace();
					if (callback != null) {
						try {
							callback.onError(0);
						} catch (final RemoteException eNested) {
							eNested.printStackTrace();
						}
					}
				}
			}
		});
	}

	@Override
	public void print(final String text) {
		this.print(text, null);
	}

	@Override
	public void print(final String text, final PrinterListener callback) {
		TaskRunner.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				try {

					while (initializing) {
						Thread.yield();
					}

					if (callback != null) {
						if (!driver.isReady()) {
							try {
								callback.onError(1);
								return;
							} catch (final RemoteException e) {
								e.printStackTrace();
								return;
							}
						}
					}

					driver.printText(text);

					if (PrinterConfig.wrapPaper) {
						driver.feed(2);
					}

					if (callback != null) {
						callback.onFinish();
					}

				} catch (final Exception e) {
					e.printStackTrace();
					if (callback != null) {
						try {
							callback.onError(0);
						} catch (final RemoteException eNested) {
							eNested.printStackTrace();
						}
					}
				}
			}
		});
	}

}
