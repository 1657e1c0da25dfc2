/*
 * Names the CGI endpoints the app requests; token registration and program runs are passed to
 * XmlPluginParser.
 */
package de.peldavan.HomeDroid.Utils;

public enum CgiFile {
	programlist,
	devicelist,
	roomlist,
	functionlist,
	sysvarlist,
	statelist,
	favoritelist,
	systemNotification,
	protocol,
	version,
    sysvar,
    state,
    tokenregister,
	runprogram,
	programactions,
	statechange,
	systemNotificationClear
}
