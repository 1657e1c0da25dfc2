! Every device with its channels and their datapoints (states).
string sDeviceId;
string sChannelId;
string sDatapointId;
Write('<stateList>');
foreach (sDeviceId, dom.GetObject(ID_DEVICES).EnumUsedIDs()) {
  object oDevice = dom.GetObject(sDeviceId);
  Write('<device name="' # oDevice.Name() # '" ise_id="' # sDeviceId # '">');
  foreach (sChannelId, oDevice.Channels().EnumUsedIDs()) {
    object oChannel = dom.GetObject(sChannelId);
    Write('<channel name="' # oChannel.Name() # '" ise_id="' # sChannelId # '">');
    foreach (sDatapointId, oChannel.DPs().EnumUsedIDs()) {
      object oDatapoint = dom.GetObject(sDatapointId);
      Write('<datapoint name="' # oDatapoint.Name() # '" type="' # oDatapoint.Name().StrValueByIndex(".", 2) # '" ise_id="' # sDatapointId # '" value="' # oDatapoint.Value() # '" valuetype="' # oDatapoint.ValueType() # '" valueunit="' # oDatapoint.ValueUnit() # '" timestamp="' # oDatapoint.Timestamp().ToInteger() # '" operations="' # oDatapoint.Operations() # '"/>');
    }
    Write('</channel>');
  }
  Write('</device>');
}
Write('</stateList>');
