/**
 * Puts the solution XML types in the GES solution namespace, with qualified local elements.
 */
@XmlSchema(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES/solution", elementFormDefault = XmlNsForm.QUALIFIED)
package at.ac.tuwien.dbai.ges.schema.solution;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
