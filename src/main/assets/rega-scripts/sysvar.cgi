! One system variable; with text=true its value is written as text.
object oVariable = dom.GetObject(${ise_id});
Write('<systemVariables>');
if (oVariable) {
  Write('<systemVariable name="' # oVariable.Name() # '" variable="' # oVariable.Variable() # '" value="' # oVariable.Value().ToString() # '" value_list="' # oVariable.ValueList() # '" ise_id="' # oVariable.ID() # '" min="' # oVariable.ValueMin() # '" max="' # oVariable.ValueMax() # '" unit="' # oVariable.ValueUnit() # '" type="' # oVariable.ValueType() # '" subtype="' # oVariable.ValueSubType() # '" visible="' # oVariable.Visible() # '" timestamp="' # oVariable.Timestamp().ToInteger() # '" value_name_0="' # oVariable.ValueName0() # '" value_name_1="' # oVariable.ValueName1() # '" text="${text}"/>');
}
Write('</systemVariables>');
