/*
 * Positive-button handler of the forced-update dialog: it opens the download URL from the version
 * reply with an ACTION_VIEW intent, so any app that handles that URI can take it, then finishes
 * the splash activity instead of going on with startup.
 */
package com.bridetor.hebei.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.bridetor.hebei.model.response.VersionResponse;

final class ForceUpdateListener implements DialogInterface.OnClickListener {
	
	final VersionCheckCallback owner;
	private final VersionResponse versionInfo;
	
	ForceUpdateListener(VersionCheckCallback owner, VersionResponse response) {
		this.owner = owner;
		this.versionInfo = response;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse(versionInfo.url);
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        owner.activity.startActivity(intent);
        owner.activity.finish();
	}
}
