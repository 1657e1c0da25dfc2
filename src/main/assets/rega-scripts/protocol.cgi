! The system protocol: rows start to start+show; clear=1 clears it instead.
integer iStart = ${start};
integer iShow = ${show};
if ("${clear}" == "1") {
  dom.ClearHistoryData();
  Write('<systemProtocol><cleared_protocol/></systemProtocol>');
} else {
  Write('<systemProtocol>');
  string sRow;
  foreach (sRow, dom.GetHistoryData(iStart, iShow)) {
    Write('<row datetime="' # sRow.StrValueByIndex(";", 0) # '" names="' # sRow.StrValueByIndex(";", 1) # '" values="' # sRow.StrValueByIndex(";", 2) # '"/>');
  }
  Write('</systemProtocol>');
}
