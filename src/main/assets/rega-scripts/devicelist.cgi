! Devices with their channels. device_id: comma-separated ids, 0 for all devices.
string sDeviceIds = "${device_id}";
boolean bShowRemote = ("${show_remote}" == "1");
boolean bShowInternal = ("${show_internal}" == "1");
string sDeviceId;
string sChannelId;
Write('<deviceList>');
foreach (sDeviceId, dom.GetObject(ID_DEVICES).EnumUsedIDs()) {
  if ((sDeviceIds == "0") || (("," # sDeviceIds # ",").Find("," # sDeviceId # ",") >= 0)) {
    object oDevice = dom.GetObject(sDeviceId);
    boolean bInternal = (oDevice.Address() == "BidCoS-RF");
    boolean bRemote = (oDevice.HssType().Find("RC") >= 0);
    if ((bShowInternal || !bInternal) && (bShowRemote || !bRemote)) {
      object oInterface = dom.GetObject(oDevice.Interface());
      Write('<device name="' # oDevice.Name() # '" ise_id="' # sDeviceId # '" device_type="' # oDevice.HssType() # '" interface="' # oInterface.Name() # '">');
      foreach (sChannelId, oDevice.Channels().EnumUsedIDs()) {
        object oChannel = dom.GetObject(sChannelId);
        Write('<channel name="' # oChannel.Name() # '" ise_id="' # sChannelId # '" index="' # oChannel.ChnNumber() # '" address="' # oChannel.Address() # '" visible="' # oChannel.Visible() # '" operate="' # oChannel.UserAccessRights(iulOtherThanAdmin) # '"/>');
      }
      Write('</device>');
    }
  }
}
Write('</deviceList>');
