/*
 * Drives a printer reached through an external Android service: the constructor starts and binds
 * the service, and printerService stays null until the connection handler has had d(callback)
 * report success. Print and eject jobs run on the TaskRunner, spin until printerService is set,
 * and then use the single shared PrintStatusCallback to turn each asynchronous service call into a
 * blocking wait. Before each call a job resets that callback with prepare() or reset(), and
 * afterwards it blocks in isSuccess(). A listener gets onFinish on success, onError(1) when the
 * a(callback) pre-check returns false, and onError(0) for any other failure.
 */
package br.com.quaneren.posmp_api.printer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import br.com.quaneren.posmp_api.PrinterConfig;
import br.com.quaneren.posmp_api.TaskRunner;

/**
 * Impressora acessada pelo serviço com.xcheng.printerservice.
 */
public class ServicePrinter2 extends Printer {

	/**
	 * Null until the retry loop in onServiceConnected succeeds, and set back to null on
	 * disconnect; workers busy-wait on it.
	 */
	private com.xcheng.printerservice.b printerService;
	/**
	 * Shared by every job and by the connection handler; the print methods reach it as
	 * ServicePrinter2.this.callback because their listener parameter has the same name.
	 */
	private final PrintStatusCallback callback = new PrintStatusCallback();

	public ServicePrinter2(final Context context) {
		bindPrinterService(context);
	}

	@Override
	public void printServiceConnection() {
		// Nothing to do
	}

	@Override
	public void open() {

	}

	@Override
	public void close() {

	}

	@Override
	public void eject() {
		if (!PrinterConfig.wrapPaper) {
			TaskRunner.getInstance().execute(new Runnable() {
				@Override
				public void run() {
					try {
						while (printerService == null) {
							Thread.yield();
						}
						// reset(true) puts the callback in wrapPaper mode, where completion comes
						// from the progress callback instead of m().
						callback.reset(true);
						printerService.c(3, callback);
						// Blocks this worker until the service answers; the outcome is ignored.
						callback.isSuccess();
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
	public boolean setPrintQuality(PrintQuality quality) {

		// Returns false both before the service is connected and for a null quality.
		if (quality == null || printerService == null) {
			return false;
		} else {
			try {
				switch (quality) {
					case LOW: {
						// LOW breaks out of the switch and reaches the final return true, so it
						// matches the other two cases; none of the three waits for the callback
						// result.
						printerService.b(6, callback);
						break;
					}
					case DEFAULT: {
						printerService.b(3, callback);
						return true;
					}
					case HIGH: {
						printerService.b(1, callback);
						return true;
					}
					default: {
						return false;
					}
				}
			} catch (RemoteException e) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void print(final Bitmap bitmap, final PrinterListener callback) {
		Log.d("PrinterPositivo", "print outside");

		TaskRunner.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				try {

					while (printerService == null) {
						Log.d("PrinterPositivo", "printerPositivo is null!");
						Thread.yield();
					}
					Log.d("PrinterPositivo", "print inside");
					try {
						// Pre-check: a false result, logged as no paper, gives the listener error
						// code 1, and a remote failure here gives code 0; either way nothing is
						// printed.
						if (!printerService.a(ServicePrinter2.this.callback)) {
							Log.d("PrinterPositivo", "no paper");
							if (callback != null) {
								try {
									callback.onError(1);
								} catch (final RemoteException e) {
									e.printStackTrace();
								}
							}
							return;
						}
					} catch (RemoteException e2) {
						Log.d("PrinterPositivo", "paper RemoteException: " + e2.getMessage());
						if (callback != null) {
							try {
								callback.onError(0);
							} catch (final RemoteException e) {
								e.printStackTrace();
							}
						}
						return;
					}

					// prepare() resets the result to pending before the call, so isSuccess() waits
					// for this job's own outcome rather than an earlier one.
					ServicePrinter2.this.callback.prepare();
					printerService.a(bitmap, ServicePrinter2.this.callback);

					if (!(ServicePrinter2.this.callback.isSuccess())) {
						Log.d("PrinterPositivo", "printBitmap NOT ok");
						if (callback != null) {
							try {
								callback.onError(0);
							} catch (final RemoteException e) {
								e.printStackTrace();
							}
						}
					} else {
						Log.d("PrinterPositivo", "printBitmap ok");

						// The extra c(3, ...) call happens only after a successful print; its
						// result is only logged, and onFinish is sent regardless.
						if (PrinterConfig.wrapPaper) {
							ServicePrinter2.this.callback.reset(true);
							Log.d("PrinterPositivo", "printWrapPaper");
							printerService.c(3, ServicePrinter2.this.callback);
							Log.d("PrinterPositivo", "printWrapPaper: " + ServicePrinter2.this.callback.isSuccess());
						}
						if (callback != null) {
							callback.onFinish();
						}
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

	private void bindPrinterService(final Context context) {

		// The intent targets the service by package and action; startService starts it
		// independently of the binding below.
		final Intent intent = new Intent();
		intent.setPackage("com.xcheng.printerservice");
		intent.setAction("com.xcheng.printerservice.IPrinterService");
		context.startService(intent);
		context.bindService(intent, new ServiceConnection() {
			@Override
			public void onServiceConnected(final ComponentName componentName, final IBinder iBinder) {

				final com.xcheng.printerservice.b printService = com.xcheng.printerservice.b.a.a(iBinder);
				Log.d("PrinterPositivo", "onServiceConnected");

				// Repeats d(callback) until the callback reports true: a RemoteException marks
				// failure and sleeps one second before the next try, while a false answer from the
				// service retries at once. The loop blocks the thread that delivers the connection
				// callback.
				do {
					try {
						callback.prepare();
						printService.d(callback);
						callback.awaitResult();
					} catch (final RemoteException e) {
						e.printStackTrace();
						// Sets false directly because no callback will arrive, so isSuccess() in
						// the loop condition does not wait.
						callback.result.set(false);
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e2) {
							e2.printStackTrace();
						}
					}
				} while (!callback.isSuccess());

				// Assigned only after the status loop has passed, which releases the workers
				// spinning on null.
				printerService = printService;
			}

			@Override
			public void onServiceDisconnected(final ComponentName componentName) {
				Log.d("PrinterPositivo", "onServiceDisconnected");
				// Clearing the field makes new jobs wait, and rebinding with this same connection
				// object runs the status loop again when the service reconnects.
				printerService = null;
				context.bindService(intent, this, Context.BIND_AUTO_CREATE);
			}
		}, Context.BIND_AUTO_CREATE);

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

					while (printerService == null) {
						Thread.yield();
					}
					try {
						// Same pre-check and error codes as the bitmap path.
						if (!printerService.a(ServicePrinter2.this.callback)) {
							if (callback != null) {
								try {
									callback.onError(1);
								} catch (final RemoteException e) {
									e.printStackTrace();
								}
							}
							return;
						}
					} catch (RemoteException e2) {
						if (callback != null) {
							try {
								callback.onError(0);
							} catch (final RemoteException e) {
								e.printStackTrace();
							}
						}
						return;
					}

					ServicePrinter2.this.callback.prepare();
					printerService.a(text, ServicePrinter2.this.callback);

					if (!(ServicePrinter2.this.callback.isSuccess())) {
						if (callback != null) {
							try {
								callback.onError(0);
							} catch (final RemoteException e) {
								e.printStackTrace();
							}
						}
					} else {

						if (PrinterConfig.wrapPaper) {
							ServicePrinter2.this.callback.reset(true);
							printerService.c(3, ServicePrinter2.this.callback);
							// Waits for the extra call to finish before onFinish is sent,
							// discarding its result.
							ServicePrinter2.this.callback.isSuccess();
						}

						if (callback != null) {
							callback.onFinish();
						}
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

	/**
	 * Aguarda o resultado assíncrono das chamadas ao serviço de impressão.
	 */
	private static class PrintStatusCallback extends com.xcheng.printerservice.a.a_2 {

		/**
		 * Three states: null while a call is pending, then true or false. It is also the monitor
		 * used for wait and notify.
		 */
		final AtomicReference<Boolean> result = new AtomicReference<>();
		/**
		 * Selects which service callback signals success: m() when false, the double progress
		 * callback when true.
		 */
		boolean wrapPaper;
		String errorMessage;
		int errorCode;

		/**
		 * Sets false and notifies first so that a thread still waiting on a previous call wakes
		 * with failure, then stores the mode and sets the result back to pending for the next
		 * call.
		 */
		public void reset(boolean wrapPaper) {
			synchronized (result) {
				result.set(false);
				result.notify();
			}
			this.wrapPaper = wrapPaper;
			result.set(null);
		}

		public int getErrorCode() {
			return errorCode;
		}

		public String getErrorMessage() {
			return errorMessage;
		}

		/**
		 * Blocks until a result exists; an interrupt during the wait yields false.
		 */
		public boolean isSuccess() {
			awaitResult();
			return result.get();
		}

		public void prepare() {
			reset(false);
		}

		@Override
		public void m() throws RemoteException {
			// In wrapPaper mode this callback is ignored, so success waits for the progress
			// callback.
			if (!wrapPaper) {
				synchronized (result) {
					result.set(true);
					result.notify();
				}
			}
		}

		@Override
		public void a(int errorCode, String errorMsg) throws RemoteException {
			this.errorCode = errorCode;
			errorMessage = errorMsg;
			synchronized (result) {
				result.set(false);
				result.notify();
			}
		}

		@Override
		public void a(double progress, double total) throws RemoteException {
			// The first progress report counts as success in wrapPaper mode; the values themselves
			// are not examined.
			if (wrapPaper) {
				synchronized (result) {
					result.set(true);
					result.notify();
				}
			}
		}

		@Override
		public void a(long current, long total) throws RemoteException {

		}

		/**
		 * Loops on null to tolerate spurious wakeups; an interrupt stores false and notifies all
		 * waiters, which ends the loop.
		 */
		public void awaitResult() {
			synchronized (result) {
				while (result.get() == null) {
					try {
						result.wait();
					} catch (InterruptedException e) {
						result.set(false);
						result.notifyAll();
					}
				}
			}
		}
	}
}
