! Confirms every open service message.
string sNotificationId;
foreach (sNotificationId, dom.GetObject(ID_SERVICES).EnumUsedIDs()) {
  object oNotification = dom.GetObject(sNotificationId);
  if (oNotification.AlState() == asOncoming) {
    oNotification.AlReceipt();
  }
}
Write('<systemNotificationClear><status>ok</status></systemNotificationClear>');
