! Rooms with the ids of their channels.
string sRoomId;
string sChannelId;
Write('<roomList>');
foreach (sRoomId, dom.GetObject(ID_ROOMS).EnumUsedIDs()) {
  object oRoom = dom.GetObject(sRoomId);
  Write('<room name="' # oRoom.Name() # '" ise_id="' # sRoomId # '">');
  foreach (sChannelId, oRoom.EnumUsedIDs()) {
    Write('<channel ise_id="' # sChannelId # '"/>');
  }
  Write('</room>');
}
Write('</roomList>');
