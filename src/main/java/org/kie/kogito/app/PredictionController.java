/*
 * Exposes each loaded model as a POST endpoint named after it. The JSON body becomes the input map
 * and the model's output map becomes the JSON reply. Any IllegalArgumentException becomes a 400
 * reply whose body is the exception message.
 */
package org.kie.kogito.app;

import java.util.Map;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class PredictionController {

    private final PredictionModels predictionModels;

    public PredictionController(PredictionModels predictionModels) {
        this.predictionModels = predictionModels;
    }

    @PostMapping("/{modelName}")
    public Map<String, Object> predict(@PathVariable String modelName, @RequestBody Map<String, Object> values) {
        return predictionModels.getPredictionModel(modelName).apply(values);
    }

    /**
     * Covers an unknown model name, a regression input that is not a number, and a scorecard
     * characteristic with no matching attribute.
     */
    @ExceptionHandler(IllegalArgumentException.class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    public String fail(IllegalArgumentException e) {
        return e.getMessage();
    }
}
