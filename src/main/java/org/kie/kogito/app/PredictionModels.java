/*
 * Registers four PMML model files (mining model, regression, scorecard and tree) with the
 * inherited prediction-model registry once, from a static initializer. The class then serves as a
 * Spring component with application scope.
 */
package org.kie.kogito.app;

import org.kie.kogito.pmml.AbstractPredictionModels;
import org.springframework.stereotype.Component;
import org.springframework.web.context.annotation.ApplicationScope;

/**
 * Spring makes one bean per web application context, but the static block below runs once per
 * class loader, however many beans are created.
 */
@Component
@ApplicationScope
public class PredictionModels extends AbstractPredictionModels {

    static {
        // init receives absolute filesystem paths, not classpath names, so the files are looked up
        // at these exact locations. The paths are passed in this order: mining model, regression,
        // scorecard, tree.
        init(new String[] {
                "/home/jenkins/workspace/KIE/kogito/1.23.x/nightly/kogito-examples-deploy/kogito-examples/kogito-springboot-examples/pmml-springboot-example/src/main/resources/test_miningmodel.pmml",
                "/home/jenkins/workspace/KIE/kogito/1.23.x/nightly/kogito-examples-deploy/kogito-examples/kogito-springboot-examples/pmml-springboot-example/src/main/resources/test_regression.pmml",
                "/home/jenkins/workspace/KIE/kogito/1.23.x/nightly/kogito-examples-deploy/kogito-examples/kogito-springboot-examples/pmml-springboot-example/src/main/resources/test_scorecard.pmml",
                "/home/jenkins/workspace/KIE/kogito/1.23.x/nightly/kogito-examples-deploy/kogito-examples/kogito-springboot-examples/pmml-springboot-example/src/main/resources/test_tree.pmml"
        });
    }
}
