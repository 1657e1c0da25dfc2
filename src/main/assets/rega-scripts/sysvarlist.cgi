! All system variables.
string sVariableId;
Write('<systemVariables>');
foreach (sVariableId, dom.GetObject(ID_SYSTEM_VARIABLES).EnumUsedIDs()) {
  object oVariable = dom.GetObject(sVariableId);
  Write('<systemVariable name="' # oVariable.Name() # '" variable="' # oVariable.Variable() # '" value="' # oVariable.Value() # '" value_list="' # oVariable.ValueList() # '" ise_id="' # sVariableId # '" min="' # oVariable.ValueMin() # '" max="' # oVariable.ValueMax() # '" unit="' # oVariable.ValueUnit() # '" type="' # oVariable.ValueType() # '" subtype="' # oVariable.ValueSubType() # '" visible="' # oVariable.Visible() # '" timestamp="' # oVariable.Timestamp().ToInteger() # '" value_name_0="' # oVariable.ValueName0() # '" value_name_1="' # oVariable.ValueName1() # '"/>');
}
Write('</systemVariables>');
