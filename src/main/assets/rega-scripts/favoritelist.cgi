! Favorite lists with their channels; show_datapoint and show_internal are 1 or 0.
boolean bShowDatapoint = ("${show_datapoint}" == "1");
boolean bShowInternal = ("${show_internal}" == "1");
string sFavoriteId;
string sChannelId;
Write('<favoriteList>');
foreach (sFavoriteId, dom.GetObject(ID_FAVORITES).EnumUsedIDs()) {
  object oFavorite = dom.GetObject(sFavoriteId);
  Write('<favorite name="' # oFavorite.Name() # '" ise_id="' # sFavoriteId # '">');
  foreach (sChannelId, oFavorite.EnumUsedIDs()) {
    object oChannel = dom.GetObject(sChannelId);
    if (bShowInternal || oChannel.Visible()) {
      Write('<channel ise_id="' # sChannelId # '" name="' # oChannel.Name() # '" type="' # oChannel.Type() # '" not_can_use="' # (!oChannel.UserAccessRights(iulOtherThanAdmin)) # '"/>');
    }
  }
  Write('</favorite>');
}
Write('</favoriteList>');
