! Sets a program active or inactive and visible or hidden.
object oProgram = dom.GetObject(${program_id});
if (oProgram) {
  oProgram.Active(${active});
  oProgram.Visible(${visible});
  Write('<result><program id="' # oProgram.ID() # '" active="' # oProgram.Active() # '" visible="' # oProgram.Visible() # '"/></result>');
} else {
  Write('<result><not_found/></result>');
}
