! All programs.
string sProgramId;
Write('<programList>');
foreach (sProgramId, dom.GetObject(ID_PROGRAMS).EnumUsedIDs()) {
  object oProgram = dom.GetObject(sProgramId);
  Write('<program id="' # sProgramId # '" active="' # oProgram.Active() # '" timestamp="' # oProgram.ProgramLastExecuteTime().ToInteger() # '" name="' # oProgram.Name() # '" visible="' # oProgram.Visible() # '" operate="' # oProgram.UserAccessRights(iulOtherThanAdmin) # '"/>');
}
Write('</programList>');
