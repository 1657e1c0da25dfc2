! Confirms every alarm.
string sAlarmId;
integer iCount = 0;
foreach (sAlarmId, dom.GetObject(ID_SYSTEM_VARIABLES).EnumUsedIDs()) {
  object oAlarm = dom.GetObject(sAlarmId);
  if (oAlarm.IsTypeOf(OT_ALARMDP)) {
    oAlarm.AlReceipt();
    iCount = iCount + 1;
  }
}
Write('<confirmAlarms count="' # iCount # '"/>');
