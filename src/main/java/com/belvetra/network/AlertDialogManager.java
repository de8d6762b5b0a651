package com.belvetra.network;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a simple alert with an OK button. status true shows the info icon, false the alert icon,
 * null no icon.
 */
public class AlertDialogManager {

	public void showAlertDialog(Context context, String title, String message, Boolean status) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		if (status != null)
			builder.setIcon(status ? android.R.drawable.ic_dialog_info
					: android.R.drawable.ic_dialog_alert);
		// OK has no listener; tapping it only dismisses the dialog.
		builder.setPositiveButton("OK", null);
		// Builds and shows in one step; the dialog is not returned.
		builder.show();
	}
}
