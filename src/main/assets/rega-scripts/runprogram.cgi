! Runs one program.
object oProgram = dom.GetObject(${program_id});
if (oProgram) {
  oProgram.ProgramExecute();
  Write('<result><program id="' # oProgram.ID() # '"/></result>');
} else {
  Write('<result><not_found/></result>');
}
