! Sets one datapoint or system variable to new_val.
object oObject = dom.GetObject(${ise_id});
if (oObject) {
  oObject.State("${new_val}");
  Write('<result><changed id="' # oObject.ID() # '" new_value="' # oObject.Value() # '"/></result>');
} else {
  Write('<result><not_found/></result>');
}
