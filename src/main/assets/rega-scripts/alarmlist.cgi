! Alarm system variables with their current state.
string sAlarmId;
Write('<alarms>');
foreach (sAlarmId, dom.GetObject(ID_SYSTEM_VARIABLES).EnumUsedIDs()) {
  object oAlarm = dom.GetObject(sAlarmId);
  if (oAlarm.IsTypeOf(OT_ALARMDP)) {
    object oRoom = dom.GetObject(oAlarm.Channel());
    string sRoom = "";
    if (oRoom) { sRoom = oRoom.Name(); }
    Write('<alarm ise_id="' # sAlarmId # '" name="' # oAlarm.Name() # '" description="' # oAlarm.DPInfo() # '" room="' # sRoom # '" alarm_message="' # oAlarm.AlarmMessage() # '" value="' # oAlarm.Value() # '" triggered_first="' # oAlarm.AlOccurrenceTime().ToInteger() # '" triggered_last="' # oAlarm.LastTriggerTime().ToInteger() # '" count="' # oAlarm.AlCounter() # '"/>');
  }
}
Write('</alarms>');
