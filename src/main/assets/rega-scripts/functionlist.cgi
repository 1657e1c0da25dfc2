! Functions (trades) with the ids of their channels.
string sFunctionId;
string sChannelId;
Write('<functionList>');
foreach (sFunctionId, dom.GetObject(ID_FUNCTIONS).EnumUsedIDs()) {
  object oFunction = dom.GetObject(sFunctionId);
  Write('<function name="' # oFunction.Name() # '" ise_id="' # sFunctionId # '">');
  foreach (sChannelId, oFunction.EnumUsedIDs()) {
    Write('<channel ise_id="' # sChannelId # '"/>');
  }
  Write('</function>');
}
Write('</functionList>');
