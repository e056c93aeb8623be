/*
 * Prints bitmaps and text through the Tectoy SPI printer, which is reached from a DAL handle bound
 * in the constructor. serviceReady tracks the binding, and the printer object is fetched and
 * initialised on the first print. Each print sends its commands and startSP on a new thread. The
 * result goes to whichever listener is current when the job finishes, since every print call or
 * eject replaces the shared listener field.
 */
package br.com.quaneren.posmp_api.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;

import br.com.quaneren.posmp_api.PrinterConfig;
import br.com.tectoy.dal.HardwareServiceListenerSP;
import br.com.tectoy.dal.SPIDal;
import br.com.tectoy.printer.SPIPrinter;
import br.com.tectoy.printer.enums.EPrinterReturnsSP;
import br.com.tectoylib.tectoysallmodules.TectoyUser;

class TectoyPrinter extends Printer {

	private final Context context;
	private SPIDal dal;
	private SPIPrinter printer;
	/**
	 * Set by the binding callbacks; while it is false, prints fail at once with onError(0).
	 */
	private boolean serviceReady;
	/**
	 * Listener of the most recent print; the worker threads read it only after startSP returns.
	 */
	private PrinterListener listener;

	public TectoyPrinter(Context context) {
		this.context = context;
		bindService();
	}

	@Override
	public void open() {
	}

	@Override
	public void close() {
	}

	private void bindService() {
		try {
			TectoyUser.getInstance().getSPDal(context, new HardwareServiceListenerSP() {

				public void onServiceConnected(SPIDal spidal) {
					dal = spidal;
					serviceReady = true;
				}

				public void onServiceDisconnected() {
					serviceReady = false;
				}

			});
		} catch (Exception e) {
			e.printStackTrace();
			serviceReady = false;
		}
	}

	@Override
	public void printServiceConnection() {
	}

	/**
	 * Fetches the printer from the DAL and initialises it; returns false when the DAL gives no
	 * printer or when anything throws.
	 */
	private boolean initPrinter() {
		boolean result = true;
		try {
			printer = dal.getSPIPrinter();
			if (printer != null)
				printer.initSP();
			else
				result = false;
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	@Override
	public void eject() {
		if (!PrinterConfig.autoEject) {
			// Clearing the listener keeps a job still running from reporting to its caller.
			listener = null;

			new Thread(() -> {
				try {
					// Feeds 8 lines, the same amount autoEject adds to each job.
					printer.lineWrapSP(8);
					printer.startSP();
				} catch (Exception e) {
					e.printStackTrace();

				}
			}).start();

		}
	}

	@Override
	public void print(Bitmap bitmap) {
		print(bitmap, null);
	}

	@Override
	public void print(Bitmap bitmap, String embeddedFixedCommand, int commandSize) {
	}

	@Override
	public void print(Bitmap bitmap, PrinterListener listener) {
		// Stored before the checks so the worker thread can read it when the job ends.
		this.listener = listener;

		if (!serviceReady) {
			if (listener != null) {
				try {
					listener.onError(0);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			return;
		}

		// The printer is fetched only while the field is null; later calls reuse the same object.
		if (printer != null || initPrinter()) {
			new Thread(() -> {
				try {
					printer.setGraySP(180);
					printer.printBitmapSP(bitmap);

					if (PrinterConfig.autoEject) {
						printer.lineWrapSP(8);
					}

					// Only SUCCESS counts as finished: any other return reports error 1, while an
					// exception reports error 0.
					EPrinterReturnsSP iRet = printer.startSP();

					// O listener atual pode ter sido trocado enquanto a impressão ocorria
					PrinterListener current = this.listener;
					if (current != null) {
						try {
							if (iRet == EPrinterReturnsSP.SUCCESS) {
								current.onFinish();
							} else
								current.onError(1);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();

					PrinterListener current = this.listener;
					if (current != null) {
						try {
							current.onError(0);
						} catch (RemoteException re) {
							re.printStackTrace();
						}
					}

				}
			}).start();
		} else {
			if (listener != null) {
				try {
					listener.onError(0);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void print(String s) {
		print(s, null);
	}

	@Override
	public void print(String s, PrinterListener listener) {
		// Stored first, as in the bitmap overload, so a later print or eject decides who hears
		// this job's result.
		this.listener = listener;

		if (!serviceReady) {
			if (listener != null) {
				try {
					listener.onError(0);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			return;
		}

		if (printer != null || initPrinter()) {
			new Thread(() -> {
				try {
					printer.setGraySP(180);
					// The text is sent as UTF-8; the size call after it and the optional 8-line
					// feed are queued before startSP runs the job.
					printer.printStrSP(s, "UTF-8");
					printer.setSizeSP(17);

					if (PrinterConfig.autoEject) {
						printer.lineWrapSP(8);
					}

					EPrinterReturnsSP iRet = printer.startSP();

					PrinterListener current = this.listener;
					if (current != null) {
						try {
							if (iRet == EPrinterReturnsSP.SUCCESS) {
								current.onFinish();
							} else
								current.onError(1);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();

					PrinterListener current = this.listener;
					if (current != null) {
						try {
							current.onError(0);
						} catch (RemoteException re) {
							re.printStackTrace();
						}
					}

				}
			}).start();
		} else {
			if (listener != null) {
				try {
					listener.onError(0);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
