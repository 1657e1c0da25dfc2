! The open service messages.
string sNotificationId;
Write('<systemNotification>');
foreach (sNotificationId, dom.GetObject(ID_SERVICES).EnumUsedIDs()) {
  object oNotification = dom.GetObject(sNotificationId);
  if (oNotification.AlState() == asOncoming) {
    object oTrigger = dom.GetObject(oNotification.AlTriggerDP());
    Write('<notification ise_id="' # oTrigger.ID() # '" name="' # oTrigger.Name() # '" type="' # oTrigger.HssType() # '" timestamp="' # oTrigger.Timestamp().ToInteger() # '"/>');
  }
}
Write('</systemNotification>');
