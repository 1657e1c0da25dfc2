! The states of the given devices, channels or datapoints (comma-separated ids, each may be empty).
string sDeviceIds = "," # "${device_id}" # ",";
string sChannelIds = "," # "${channel_id}" # ",";
string sDatapointIds = "," # "${datapoint_id}" # ",";
string sDeviceId;
string sChannelId;
string sDatapointId;
Write('<state>');
foreach (sDeviceId, dom.GetObject(ID_DEVICES).EnumUsedIDs()) {
  object oDevice = dom.GetObject(sDeviceId);
  boolean bDevice = (sDeviceIds.Find("," # sDeviceId # ",") >= 0);
  foreach (sChannelId, oDevice.Channels().EnumUsedIDs()) {
    object oChannel = dom.GetObject(sChannelId);
    boolean bChannel = bDevice || (sChannelIds.Find("," # sChannelId # ",") >= 0);
    string sDatapoints = "";
    foreach (sDatapointId, oChannel.DPs().EnumUsedIDs()) {
      if (bChannel || (sDatapointIds.Find("," # sDatapointId # ",") >= 0)) {
        object oDatapoint = dom.GetObject(sDatapointId);
        sDatapoints = sDatapoints # '<datapoint name="' # oDatapoint.Name() # '" type="' # oDatapoint.Name().StrValueByIndex(".", 2) # '" ise_id="' # sDatapointId # '" value="' # oDatapoint.Value() # '" valuetype="' # oDatapoint.ValueType() # '" valueunit="' # oDatapoint.ValueUnit() # '" timestamp="' # oDatapoint.Timestamp().ToInteger() # '" operations="' # oDatapoint.Operations() # '"/>';
      }
    }
    if (sDatapoints != "") {
      Write('<channel name="' # oChannel.Name() # '" ise_id="' # sChannelId # '">' # sDatapoints # '</channel>');
    }
  }
}
Write('</state>');
