/*
 * Drives the web endpoint through MockMvc against the full Spring context, posting JSON inputs and
 * checking either the exact reply or a 400 with its message.
 */
package org.kie.kogito.app;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc
class PredictionControllerTest {

    @Autowired
    private MockMvc mvc;

    // JSON written with single quotes
    private void predict(String modelName, String inputs, String outputs) throws Exception {
        // Strict JSON comparison, so extra keys or a different reason code order fail the test.
        mvc.perform(post("/" + modelName).contentType(MediaType.APPLICATION_JSON).content(inputs.replace('\'', '"')))
                .andExpect(content().json(outputs, true));
    }

    private void fail(String modelName, String inputs, String error) throws Exception {
        // The body must equal the exception message exactly.
        mvc.perform(post("/" + modelName).contentType(MediaType.APPLICATION_JSON).content(inputs.replace('\'', '"')))
                .andExpect(status().isBadRequest()).andExpect(content().string(error));
    }

    @Test
    void regressionPredicts() throws Exception {
        // Dropping fld2 makes its lookup null, which triggers the non-number message.
        predict("LinReg", "{'fld1': 3, 'fld2': 2}", "{'fld4': 19.5}");
        fail("LinReg", "{'fld1': 3}", "Input fld2 is not a number");
    }

    @Test
    void treeStopsAtTheNodeWhoseChildrenDoNotMatch() throws Exception {
        predict("SampleMine", "{'temperature': 10, 'humidity': 90}", "{'decision': 'umbrella'}");
        predict("SampleMine", "{'temperature': 10, 'humidity': 50}", "{'decision': 'jacket'}");
        // Without temperature, no predicate on it can match, since a null input is neither a
        // Number nor equal to any value.
        predict("SampleMine", "{'humidity': 50}", "{'decision': 'nothing'}");
    }

    @Test
    void scorecardRanksReasonCodes() throws Exception {
        // The reason code order follows each code's points below baseline, highest first.
        predict("SimpleScorecard", "{'input1': 12, 'input2': 3}", "{'score': 35.0, 'reasonCodes': ['Input2ReasonCode', 'Input1ReasonCode']}");
    }

    @Test
    void miningModelScoresThroughTheCompiledCharacteristics() throws Exception {
        String inputs = "{'age': %s, 'occupation': 'ASTRONAUT', 'residenceState': 'AP', 'validLicense': true}";
        predict("PredicatesMining", inputs.formatted(25.0), "{'score': 21.0, 'reasonCodes': ['OCC', 'RES', 'ABZ']}");
        // Only age changes; at 12.5 no attribute of one characteristic matches, so the whole
        // request fails with that characteristic's name.
        fail("PredicatesMining", inputs.formatted(12.5), "No attribute of characteristic Characteristics5c2a4fae58694ec0a902a3cf95141cec_0 matches");
    }

    @Test
    void unknownModelFails() throws Exception {
        // An unregistered name is rejected before any input is read.
        fail("Nope", "{}", "No model named Nope");
    }
}
